// Stand-in for FullStory's InstrumentInjector (served by no registry here): imported by the code, no member called yet.
package com.fullstory.instrumentation;

public final class InstrumentInjector {
  private InstrumentInjector() {}
}
