/*
 * Holds the app's C2D_MESSAGE permission string as a constant.
 */
package com.renronor.applekeyboard;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.renronor.applekeyboard.permission.C2D_MESSAGE";
    }
}
