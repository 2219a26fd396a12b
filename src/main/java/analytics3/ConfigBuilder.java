/*
 * Builder seeded from the ConfigRecord default. The int constructor ignores its argument, and
 * build returns the summary of the instance under construction.
 */
package analytics3;

public final class ConfigBuilder extends AbstractMessageBuilder<ConfigRecord, ConfigBuilder> {
  public ConfigBuilder() {
    super(ConfigRecord.getDefaultInstance());
  }

  public final ConfigSummary build() {
    return this.instance.getSummary();
  }

  public ConfigBuilder(int i) {
    super(ConfigRecord.getDefaultInstance());
  }
}
