/*
 * Exposes the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package news.ogn.android;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="news.ogn.android.permission.C2D_MESSAGE";
    }
}
