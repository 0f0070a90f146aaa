/*
 * Enumerates four manipulation kinds: create-or-edit request, delete, undelete and refresh.
 */
package com.talvivex.core.executor.gen;

public enum ManipulationTypes {
	CREATE_OR_EDIT_REQUEST, DELETE, UNDELETE, REFRESH;
}
