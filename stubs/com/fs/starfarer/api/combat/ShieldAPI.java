package com.fs.starfarer.api.combat;

// Stands in for Starsector's ShieldAPI.
public class ShieldAPI {

	public enum ShieldType { NONE, FRONT, OMNI, PHASE }
}
