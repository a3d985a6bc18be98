/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.elnenia.activity;

public interface ListPopupEntry {

}
