/*
 * Declares how to add and remove consumers of Configuration values; implementers decide when each
 * consumer runs.
 */
package app.config;

import android.content.res.Configuration;

import androidx.core.util.Consumer;

public interface ConfigurationChangeProvider {
    void addOnConfigurationChangedListener(Consumer<Configuration> listener);

    void removeOnConfigurationChangedListener(Consumer<Configuration> listener);
}
