/*
 * Declares no XML resource identifiers; the class body has no members.
 */
package com.elnenia.gushipoem;

public final class R$xml {}
