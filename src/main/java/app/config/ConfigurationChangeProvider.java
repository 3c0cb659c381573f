package app.config;

import listeners.ConfigurationChangeListener;

/**
 * Lets callers subscribe and unsubscribe listeners for configuration changes.
 */
public interface ConfigurationChangeProvider {
    void addOnConfigurationChangedListener(ConfigurationChangeListener listener);

    void removeOnConfigurationChangedListener(ConfigurationChangeListener listener);
}
