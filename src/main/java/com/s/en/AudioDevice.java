/*
 * Declares no methods; AndroidAudioDevice implements it as a bare type.
 */
package com.s.en;

public interface AudioDevice {}
