/*
 * Builds the default analysis config once, at class load. A builder's option bundle gets priority
 * 4, aspect ratio 0, a resolution selector made from the default aspect ratio and resolution
 * strategies, mode 0 and the default dynamic range. OptionsBundle.from then turns the bundle into
 * DEFAULT_CONFIG.
 */
package app.state;

import androidx.camera.core.ImageAnalysis.Builder;

public final class CameraDefaults {

    public static final androidx.camera.core.impl.ImageAnalysisConfig DEFAULT_CONFIG;

    static {
        Integer zero = 0;
        androidx.camera.core.resolutionselector.ResolutionStrategy resolutionStrategy = new androidx.camera.core.resolutionselector.ResolutionStrategy(androidx.camera.core.internal.utils.SizeUtil.RESOLUTION_VGA, androidx.camera.core.resolutionselector.ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER);
        androidx.camera.core.resolutionselector.ResolutionSelector resolutionSelector =
                new androidx.camera.core.resolutionselector.ResolutionSelector(androidx.camera.core.resolutionselector.AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY, resolutionStrategy);

        Builder builder = new Builder(2);
        androidx.camera.core.impl.Config.Option priorityOption = androidx.camera.core.impl.UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY;
        Integer priority = 4;
        androidx.camera.core.impl.MutableOptionsBundle options = builder.options;
        options.insertOption(priorityOption, priority);
        options.insertOption(androidx.camera.core.impl.ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, zero);
        options.insertOption(androidx.camera.core.impl.ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, resolutionSelector);
        options.insertOption(androidx.camera.core.impl.ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, zero);
        options.insertOption(androidx.camera.core.impl.ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE, DynamicRange.DEFAULT);
        DEFAULT_CONFIG = new androidx.camera.core.impl.ImageAnalysisConfig(androidx.camera.core.impl.OptionsBundle.from(options));
    }
}
