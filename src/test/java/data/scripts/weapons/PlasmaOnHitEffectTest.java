/*
 * Fires 500-damage plasma shots through PlasmaOnHitEffect.onHit, with a fresh engine each time,
 * and checks hitpoints. A weaponless shot on a ship of zero collision radius and a hit on a bare
 * combat entity must leave the target at 1000. A hit on a ship of radius 50 must leave it at 750,
 * half the damage off, while the firing ship stays at 1000.
 */
package data.scripts.weapons;

import static org.junit.Assert.assertEquals;

import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.DamageType;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.ShieldAPI.ShieldType;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.WeaponAPI;

import org.junit.Test;

public class PlasmaOnHitEffectTest {

	private final ShipAPI source = new ShipAPI(ShieldType.FRONT, 0f, 0f, 1000f), target = new ShipAPI(ShieldType.FRONT, 0f, 0f, 1000f);

	private void hit(WeaponAPI weapon, CombatEntityAPI on) {
		DamagingProjectileAPI projectile = new DamagingProjectileAPI(weapon, source, 500f, 100f, on, true);
		new PlasmaOnHitEffect().onHit(projectile, on, on.getLocation(), false, new CombatEngineAPI());
	}

	@Test
	public void hitTakesHalfItsDamageOffTheShipOnly() {
		WeaponAPI plasma = new WeaponAPI(DamageType.ENERGY, false, 0f, 500f);
		hit(null, target);
		hit(plasma, new CombatEntityAPI());
		assertEquals(1000f, target.hitpoints, 0f);
		target.collisionRadius = 50f;
		hit(plasma, target);
		assertEquals(750f, target.hitpoints, 1e-3f);
		assertEquals(1000f, source.hitpoints, 0f);
	}
}
