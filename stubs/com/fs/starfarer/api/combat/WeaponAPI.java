package com.fs.starfarer.api.combat;

// Stands in for Starsector's WeaponAPI.
public class WeaponAPI {

	private final DamageType damageType;
	private final boolean burstBeam;
	private final float dps, damagePerShot;

	public WeaponAPI(DamageType damageType, boolean burstBeam, float dps, float damagePerShot) {
		this.damageType = damageType;
		this.burstBeam = burstBeam;
		this.dps = dps;
		this.damagePerShot = damagePerShot;
	}

	public DamageType getDamageType() {
		return damageType;
	}

	public boolean isBurstBeam() {
		return burstBeam;
	}

	/**
	 * These are fixed numbers here; the game derives them from the weapon's modified stats.
	 */
	public DerivedStats getDerivedStats() {
		return new DerivedStats();
	}

	public class DerivedStats {

		public float getDps() {
			return dps;
		}

		public float getDamagePerShot() {
			return damagePerShot;
		}
	}
}
