/*
 * Declares an empty, package-private final class with no members.
 */
package com.alnoza.Toolbox;

final class UtilityHolder {}
