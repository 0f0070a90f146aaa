/*
 * Abstract Serializable base for entity classes, with a package-private constructor.
 */
package com.talvivex.inetrack.mobile.entity;

import java.io.Serializable;

public abstract class BaseEntity implements Serializable {

    BaseEntity() {
        super();
    }

}
