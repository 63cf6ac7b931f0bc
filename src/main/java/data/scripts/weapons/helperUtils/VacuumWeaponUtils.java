package data.scripts.weapons.helperUtils;

import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.DamageType;

import org.lwjgl.util.vector.Vector2f;

public class VacuumWeaponUtils {

	// Deals one part of a spread hit at its point, through the engine.
	public static void vacuumDamageThisEntity(Vector2f point, CombatEntityAPI target, float damage, float emp,
			DamageType damageType, CombatEngineAPI engine, Object source) {
		// Both flags are false, so the hit does not bypass shields and deals no soft flux.
		engine.applyDamage(target, point, damage, damageType, emp, false, false, source);
	}
}
