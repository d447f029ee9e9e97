/*
 * Holds the package's custom messaging permission name as a constant.
 */
package hk.com.syrevan.trillionia;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "hk.com.syrevan.trillionia.permission.C2D_MESSAGE";
    }
}
