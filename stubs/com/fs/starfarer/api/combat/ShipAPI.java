package com.fs.starfarer.api.combat;

import java.awt.Color;

// Stands in for Starsector's ShipAPI; jitter only notes its colour.
public class ShipAPI extends CombatEntityAPI {

	public enum HullSize { DEFAULT, FIGHTER, FRIGATE, DESTROYER, CRUISER, CAPITAL_SHIP }

	private final ShipHullSpecAPI hullSpec;
	private final ShipVariantAPI variant = new ShipVariantAPI();
	private final MutableShipStatsAPI stats;
	private final FluxTrackerAPI fluxTracker;
	private ShieldAPI shield;
	public float hitpoints;
	public Color jitterColor, jitterUnderColor;

	public ShipAPI(ShieldAPI.ShieldType defenseType, float fluxCapacity, float maxSpeed, float hitpoints, String... hullMods) {
		hullSpec = new ShipHullSpecAPI(defenseType);
		stats = new MutableShipStatsAPI(fluxCapacity, maxSpeed);
		fluxTracker = new FluxTrackerAPI(stats.getFluxCapacity());
		setShield(defenseType, 0f, 0f, 0f);
		this.hitpoints = hitpoints;
		variant.getHullMods().addAll(java.util.Arrays.asList(hullMods));
	}

	public ShipHullSpecAPI getHullSpec() {
		return hullSpec;
	}

	public ShipVariantAPI getVariant() {
		return variant;
	}

	public MutableShipStatsAPI getMutableStats() {
		return stats;
	}

	public FluxTrackerAPI getFluxTracker() {
		return fluxTracker;
	}

	public ShieldAPI getShield() {
		return shield;
	}

	/**
	 * Upkeep, efficiency and arc are ignored here; the game's setShield applies them.
	 */
	public void setShield(ShieldAPI.ShieldType type, float upkeep, float efficiency, float arc) {
		shield = type == ShieldAPI.ShieldType.NONE ? null : new ShieldAPI();
	}

	public boolean isHulk() {
		return hitpoints <= 0f;
	}

	public void setJitter(Object source, Color color, float intensity, int copies, float minRange, float range) {
		jitterColor = color;
	}

	public void setJitterUnder(Object source, Color color, float intensity, int copies, float minRange, float range) {
		jitterUnderColor = color;
	}
}
