/*
 * Declares no view ID constants; the class body has no members.
 */
package com.elnenia.gushipoem;

public final class R$id {}
