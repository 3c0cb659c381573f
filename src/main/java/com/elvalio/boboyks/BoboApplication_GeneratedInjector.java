package com.elvalio.boboyks;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BoboApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BoboApplication_GeneratedInjector {
  /**
   * Hilt_BoboApplication casts its component to this type to inject itself.
   */
  void injectBoboApplication(BoboApplication boboApplication);
}
