package com.fs.starfarer.api.combat;

// Stands in for Starsector's FluxTrackerAPI; the ship overloads once flux reaches its capacity.
public class FluxTrackerAPI {

	private final MutableStat capacity;
	public float flux;

	public FluxTrackerAPI(MutableStat capacity) {
		this.capacity = capacity;
	}

	public void increaseFlux(float amount, boolean hardFlux) {
		// In this stub hard and soft flux share one total, unlike Starsector, which tracks hard
		// flux apart.
		flux += amount;
	}

	public boolean isOverloadedOrVenting() {
		return flux >= capacity.getModifiedValue();
	}
}
