/*
 * Declares no drawable identifiers; the class body has no members.
 */
package com.elnenia.gushipoem;

public final class R$drawable {}
