package com.fs.starfarer.api.combat;

// Stands in for Starsector's BaseHullMod: hooks that do nothing unless overridden.
public abstract class BaseHullMod {

	public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize, MutableShipStatsAPI stats, String id) {
	}

	public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
	}

	public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) {
		return null;
	}

	public boolean isApplicableToShip(ShipAPI ship) {
		return true;
	}

	public String getUnapplicableReason(ShipAPI ship) {
		return null;
	}
}
