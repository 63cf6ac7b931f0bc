package com.fs.starfarer.api.combat;

// Stands in for Starsector's ViewportAPI.
public interface ViewportAPI {
}
