package com.fs.starfarer.api.combat;

// Stands in for Starsector's MissileAPI.
public class MissileAPI extends DamagingProjectileAPI {

	public MissileAPI(WeaponAPI weapon, ShipAPI source, float damageAmount, float empAmount,
			CombatEntityAPI damageTarget, boolean didDamage) {
		super(weapon, source, damageAmount, empAmount, damageTarget, didDamage);
	}
}
