// Replacement of GuideView's config.DismissType (com.github.mreram:showcaseview, JitPack only, not
// served here): which touch dismisses the guide (outside the message box, anywhere, on the
// target view, on the message box).
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    outside, anywhere, targetView, selfView
}
