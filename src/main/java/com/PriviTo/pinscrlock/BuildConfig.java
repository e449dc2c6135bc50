package com.PriviTo.pinscrlock;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
