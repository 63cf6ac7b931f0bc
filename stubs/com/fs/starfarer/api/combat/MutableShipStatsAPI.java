package com.fs.starfarer.api.combat;

// Stands in for Starsector's MutableShipStatsAPI.
public class MutableShipStatsAPI {

	private final MutableStat fluxCapacity, maxSpeed;
	private final MutableStat fragmentationTaken = new MutableStat(1f), energyTaken = new MutableStat(1f),
			highExplosiveTaken = new MutableStat(1f), kineticTaken = new MutableStat(1f), empTaken = new MutableStat(1f);
	private final DynamicStatsAPI dynamic = new DynamicStatsAPI();

	/**
	 * Here flux capacity and top speed come only from these arguments, not from a hull.
	 */
	public MutableShipStatsAPI(float fluxCapacity, float maxSpeed) {
		this.fluxCapacity = new MutableStat(fluxCapacity);
		this.maxSpeed = new MutableStat(maxSpeed);
	}

	public MutableStat getFluxCapacity() {
		return fluxCapacity;
	}

	public MutableStat getMaxSpeed() {
		return maxSpeed;
	}

	public MutableStat getFragmentationDamageTakenMult() {
		return fragmentationTaken;
	}

	public MutableStat getEnergyDamageTakenMult() {
		return energyTaken;
	}

	public MutableStat getHighExplosiveDamageTakenMult() {
		return highExplosiveTaken;
	}

	public MutableStat getKineticDamageTakenMult() {
		return kineticTaken;
	}

	public MutableStat getEmpDamageTakenMult() {
		return empTaken;
	}

	public DynamicStatsAPI getDynamic() {
		return dynamic;
	}
}
