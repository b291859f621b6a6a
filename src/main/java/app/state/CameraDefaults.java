/*
 * Builds the default analysis config once, at class load. A builder's option bundle gets priority
 * 4, aspect ratio 0, a resolution selector made from the default aspect ratio and resolution
 * strategies, mode 0 and the default dynamic range. OptionsBundle.from then turns the bundle into
 * DEFAULT_CONFIG.
 */
package app.state;

import app.camera.UseCaseConfig;

public final class CameraDefaults {

    public static final app.camera.AnalysisConfig DEFAULT_CONFIG;

    static {
        Integer zero = 0;
        app.resolution.ResolutionStrategy resolutionStrategy = app.resolution.ResolutionStrategy.DEFAULT;
        app.resolution.ResolutionSelector resolutionSelector =
                new app.resolution.ResolutionSelector(app.resolution.AspectRatioStrategy.DEFAULT, resolutionStrategy);

        ConfigBuilder builder = new ConfigBuilder(2);
        app.camera.ConfigOption priorityOption = UseCaseConfig.OPTION_PRIORITY;
        Integer priority = 4;
        app.camera.MutableOptionsBundle options = builder.options;
        options.insertOption(priorityOption, priority);
        options.insertOption(app.camera.ImageOutputConfig.OPTION_ASPECT_RATIO, zero);
        options.insertOption(app.camera.ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, resolutionSelector);
        options.insertOption(app.camera.AnalysisConfig.OPTION_MODE, zero);
        options.insertOption(app.camera.ImageInputConfig.OPTION_DYNAMIC_RANGE, DynamicRange.DEFAULT);
        DEFAULT_CONFIG = new app.camera.AnalysisConfig(app.camera.OptionsBundle.from(options));
    }
}
