/*
 * Base for data records whose string code lets AbstractDao index them.
 */
package com.solvenix.dogefut21.gamemodel;

/**
 * A record looked up by its code, the key of AbstractDao.
 */
public abstract class AbstractBean {
    public String code;
}
