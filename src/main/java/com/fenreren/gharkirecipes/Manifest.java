package com.fenreren.gharkirecipes;

/**
 * Declare custom permissions used by your app.
 */
public final class Manifest {
    public static final class permission {
        /**
         * The package prefix keeps this permission name unique to the app.
         */
        public static final String C2D_MESSAGE = "com.fenreren.gharkirecipes.permission.C2D_MESSAGE";
    }
}
