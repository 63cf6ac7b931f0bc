package com.fs.starfarer.api.combat;

import java.util.HashMap;
import java.util.Map;

// Stands in for Starsector's MutableStat: one modifier of each kind per source id.
public class MutableStat {

	private final float base;
	private final Map<String, Float> flats = new HashMap<>(), mults = new HashMap<>(), flatsAfterMult = new HashMap<>();

	public MutableStat(float base) {
		this.base = base;
	}

	public void modifyFlat(String id, float value, String desc) {
		flats.put(id, value);
	}

	public void modifyMult(String id, float value) {
		mults.put(id, value);
	}

	public void modifyFlatAfterMult(String id, float value) {
		flatsAfterMult.put(id, value);
	}

	/**
	 * The game's MutableStat also has percent modifiers; this one has none.
	 */
	public float getModifiedValue() {
		float value = base;
		for (float flat : flats.values()) value += flat;
		for (float mult : mults.values()) value *= mult;
		for (float flat : flatsAfterMult.values()) value += flat;
		return value;
	}
}
