/*
 * Extends BaseApplication and adds no fields, methods or overrides.
 */
package com.alnoza.Toolbox;

public class MyApplication extends BaseApplication {}
