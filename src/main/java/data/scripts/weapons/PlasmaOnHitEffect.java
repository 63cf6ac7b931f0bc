/*
 * When a weapon-fired projectile strikes a ship, deals half its damage and EMP again as hitCount
 * smaller hits at random points within the ship's collision circle. Each hit passes through
 * VacuumWeaponUtils with the weapon's damage type and the projectile's source.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.DamageType;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.OnHitEffectPlugin;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.WeaponAPI;

import data.scripts.weapons.helperUtils.VacuumWeaponUtils;

import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;

public class PlasmaOnHitEffect implements OnHitEffectPlugin {

	private final int hitCount = 20;

	@Override
	public void onHit(DamagingProjectileAPI projectile, CombatEntityAPI target,
					  Vector2f point, boolean shieldHit, CombatEngineAPI engine) {

		// Non-ship targets get nothing extra; shield and hull hits are treated alike, since
		// shieldHit is never read.
		if (target instanceof ShipAPI) {
			ShipAPI ship = (ShipAPI) target;
			float emp = projectile.getEmpAmount();
			float dam = projectile.getDamageAmount();
			WeaponAPI weapon = projectile.getWeapon();
			if (weapon == null) return;
			DamageType damType = weapon.getDamageType();

			// Half the base damage and EMP is split into hitCount equal parts, e.g. 500 damage gives
			// 20 hits of 12.5.
			dam *= 0.5f;
			emp *= 0.5f;

			// Spread half the damage over several random hits on the ship
			dam /= hitCount;
			emp /= hitCount;

			for (int i = 0; i < hitCount; i++) {
				// Points may fall anywhere in the collision circle, not only on the hull.
				Vector2f hitPoint = MathUtils.getRandomPointInCircle(ship.getLocation(), ship.getCollisionRadius());
				VacuumWeaponUtils.vacuumDamageThisEntity(hitPoint, target, dam, emp, damType, engine, projectile.getSource());

			}
		}
	}
}
