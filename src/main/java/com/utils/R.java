package com.utils;

public final class R {
}
