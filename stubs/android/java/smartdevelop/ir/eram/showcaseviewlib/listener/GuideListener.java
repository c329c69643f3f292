// Replacement of GuideView's listener.GuideListener (com.github.mreram:showcaseview, JitPack only,
// not served here): told when a guide is dismissed, with the guide's target view.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}
