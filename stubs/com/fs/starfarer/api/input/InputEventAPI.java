package com.fs.starfarer.api.input;

// Stands in for Starsector's InputEventAPI.
public interface InputEventAPI {
}
