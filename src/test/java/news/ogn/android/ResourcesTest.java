/*
 * Checks, under Robolectric, that each generated drawable and raw resource ID resolves back to its
 * field name and loads, and that the manifest declares, owns and requests a signature-protected
 * C2D message permission and sets the icon drawable.
 */
package news.ogn.android;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void drawablesResolveByNameAndLoad() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            // Fields are static ints, so getInt(null) reads each ID without an instance.
            assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
            assertNotNull(res.getDrawable(f.getInt(null), null));
        }
    }

    @Test
    public void rawsResolveByNameAndOpen() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
            // Opened and closed at once, this proves the stream exists without reading it.
            res.openRawResource(f.getInt(null)).close();
        }
    }

    @Test
    public void manifestDeclaresAndUsesC2dPermission() throws Exception {
        PackageManager pm = context.getPackageManager();
        String permission = Manifest.permission.C2D_MESSAGE, app = context.getPackageName();
        PermissionInfo info = pm.getPermissionInfo(permission, 0);
        assertEquals(app, info.packageName);
        // Signature protection limits holders to apps signed with the same certificate.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
        String[] requested = pm.getPackageInfo(app, PackageManager.GET_PERMISSIONS).requestedPermissions;
        // requestedPermissions is filled because of the GET_PERMISSIONS flag; declaring the
        // permission alone would not satisfy this.
        assertTrue(Arrays.asList(requested).contains(permission));
        assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
    }
}
