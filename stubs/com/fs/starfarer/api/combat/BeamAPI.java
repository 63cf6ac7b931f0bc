package com.fs.starfarer.api.combat;

// Stands in for Starsector's BeamAPI.
public class BeamAPI {

	private final WeaponAPI weapon;
	private final CombatEntityAPI damageTarget;

	/**
	 * The game's beam target changes as it sweeps; here it is fixed.
	 */
	public BeamAPI(WeaponAPI weapon, CombatEntityAPI damageTarget) {
		this.weapon = weapon;
		this.damageTarget = damageTarget;
	}

	public CombatEntityAPI getDamageTarget() {
		return damageTarget;
	}

	public WeaponAPI getWeapon() {
		return weapon;
	}
}
