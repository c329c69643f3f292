// Stand-in replacement for androidx.viewbinding:viewbinding (ViewBinding), which no registry here
// serves; PermissionX's generated dialog bindings implement it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
