/*
 * Names an API command and carries an optional numeric alias, set fluently.
 */
package com.talvivex.core.executor;

public interface IsCommand {

    String getCommandName();

    Long getAlias();
    
    IsCommand alias(Long alias);
}
