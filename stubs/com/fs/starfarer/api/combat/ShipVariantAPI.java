package com.fs.starfarer.api.combat;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

// Stands in for Starsector's ShipVariantAPI.
public class ShipVariantAPI {

	private final Set<String> hullMods = new TreeSet<>();

	public Set<String> getHullMods() {
		return hullMods;
	}

	public List<String> getSortedMods() {
		return new ArrayList<>(hullMods);
	}
}
