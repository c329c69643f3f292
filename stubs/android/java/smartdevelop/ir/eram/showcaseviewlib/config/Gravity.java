// Replacement of GuideView's config.Gravity (com.github.mreram:showcaseview, JitPack only, not
// served here): where the message box sits relative to the target (auto: aligned with it; center:
// centred on it).
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    auto, center
}
