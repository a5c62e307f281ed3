package app.color;

import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import com.google.android.material.color.MaterialColors;

public class ColorTinter {

    // 틴트 색상을 겹칠 때 사용하는 알파 값입니다.
    private static final int ELEVATION;

    static {
        // Rounds 5.1 to 5, which becomes the alpha of the overlaid tint color.
        ELEVATION = (int) Math.round(5.1d);
    }

    // true이면 틴팅이 활성화됩니다.
    private final boolean enabled;
    // 지정된 색상과 혼합되는 표면 색상입니다.
    private final int surfaceColor;
    // 0이 아니면 혼합된 색상 위에 겹쳐지는 틴트 색상입니다.
    private final int tintColor;
    // 이 색상과 (알파를 제외하고) 같은 색상에만 틴트가 적용됩니다.
    private final int primaryColor;
    // 고도를 밀도에 맞추기 위해서 사용됩니다.
    private final float density;

    /**
     * 테마 속성에서 틴팅 설정과 색상을 읽어옵니다.
     *
     * @param context  컨텍스트
     */
    public ColorTinter(Context context) {
        // 1. 틴팅이 활성화되어 있는지 확인합니다.
        boolean enabled = MaterialAttributes.resolveBoolean(context, 2130968955, false);

        // 2. 표면 색상을 결정합니다.
        int surfaceColor = MaterialColors.getColor(context, 2130968954, Color.TRANSPARENT);

        // 3. 틴트 색상을 확인합니다.
        int tintColor = MaterialColors.getColor(context, 2130968953, Color.TRANSPARENT);

        // 4. 기본 색을 가져옵니다.
        int primaryColor = MaterialColors.getColor(context, 2130968844, Color.TRANSPARENT);

        // 5. 밀도를 검색합니다.
        float density = context.getResources().getDisplayMetrics().density;

        this.enabled = enabled;
        this.surfaceColor = surfaceColor;
        this.tintColor = tintColor;
        this.primaryColor = primaryColor;
        this.density = density;
    }

    /**
     * 지정된 색상을 고도에 따라 표면 색상과 혼합하고 틴트 색상을 겹칩니다.
     *
     * @param color     색상 적용
     * @param elevation 고도
     * @return 결과 색상
     */
    public int applyTint(int color, float elevation) {
        // 틴팅이 활성화되어 있을 때만 작업을 수행합니다.
        if (enabled) {
            // Alpha is forced to 255 here, so only an opaque primaryColor can ever match.
            int rgb = ColorUtils.setAlphaComponent(color, 255);
            // 원하는 색상 ('primaryColor')으로만 제한됩니다.
            if (rgb == primaryColor) {
                // 고도와 밀도로 혼합 비율을 계산합니다.
                float blendColorAlpha;
                // Zero or negative elevation or density leaves the ratio at 0, which also skips
                // the tint overlay.
                if (density <= 0 || elevation <= 0) {
                    blendColorAlpha = 0;
                } else {
                    // Example: elevation 8 and density 2 give (ln 5 * 4.5 + 2) / 100, about 0.092.
                    blendColorAlpha = ((float) Math.log1p(elevation / density) * 4.5f + 2f) / 100f;
                    // The ratio only reaches 1 when elevation/density is near 3e9.
                    blendColorAlpha = Math.min(blendColorAlpha, 1f);
                }
                // 계산된 비율로 표면 색상과 혼합하고, 마지막에 원래 알파를 다시 적용합니다.
                int alpha = Color.alpha(color);
                color = MaterialColors.layer(rgb, surfaceColor, blendColorAlpha);
                // 틴트 색상을 겹칩니다.
                if (blendColorAlpha > 0 && tintColor != 0) {
                    color = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(tintColor, ELEVATION), color);
                }
                // This runs last so the overlay cannot change the caller's original alpha.
                color = ColorUtils.setAlphaComponent(color, alpha);
            }
        }
        return color;
    }

    /**
     * @return 색조를 적용할 수 있는 경우 "true"를 반환합니다.
     */
    public boolean isEnabled() {
        return enabled;
    }

}
