/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): kind of room service. */
package com.gensee.common;

public enum ServiceType {
    TRAINING
}
