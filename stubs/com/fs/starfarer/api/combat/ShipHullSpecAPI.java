package com.fs.starfarer.api.combat;

// Stands in for Starsector's ShipHullSpecAPI.
public class ShipHullSpecAPI {

	private final ShieldAPI.ShieldType defenseType;

	public ShipHullSpecAPI(ShieldAPI.ShieldType defenseType) {
		this.defenseType = defenseType;
	}

	public ShieldAPI.ShieldType getDefenseType() {
		return defenseType;
	}
}
