/*
 * Declares no raw resource identifiers; the class body has no members.
 */
package com.elnenia.gushipoem;

public final class R$raw {}
