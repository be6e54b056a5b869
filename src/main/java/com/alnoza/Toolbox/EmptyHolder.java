/*
 * Stateless final class with only a public no-argument constructor.
 */
package com.alnoza.Toolbox;

public final class EmptyHolder
{
    public EmptyHolder() {}
}
