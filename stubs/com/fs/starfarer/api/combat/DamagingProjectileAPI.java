package com.fs.starfarer.api.combat;

// Stands in for Starsector's DamagingProjectileAPI.
public class DamagingProjectileAPI extends CombatEntityAPI {

	private final WeaponAPI weapon;
	private final ShipAPI source;
	private final float damageAmount, empAmount;
	private final CombatEntityAPI damageTarget;
	private final boolean didDamage;

	/**
	 * Every value is fixed here; in the game didDamage turns true only once the projectile hits.
	 */
	public DamagingProjectileAPI(WeaponAPI weapon, ShipAPI source, float damageAmount, float empAmount,
			CombatEntityAPI damageTarget, boolean didDamage) {
		this.weapon = weapon;
		this.source = source;
		this.damageAmount = damageAmount;
		this.empAmount = empAmount;
		this.damageTarget = damageTarget;
		this.didDamage = didDamage;
	}

	public boolean didDamage() {
		return didDamage;
	}

	public CombatEntityAPI getDamageTarget() {
		return damageTarget;
	}

	public WeaponAPI getWeapon() {
		return weapon;
	}

	public float getDamageAmount() {
		return damageAmount;
	}

	public float getEmpAmount() {
		return empAmount;
	}

	public ShipAPI getSource() {
		return source;
	}
}
