/*
 * Strips a ship's shield and compensates with flat flux capacity and top speed that depend on hull
 * size. fluxBonus and speedBonus hold the per-size tables. They feed both the stat modifiers set
 * before the ship is built and the numbers shown in the description, so the applied and displayed
 * values always agree. After creation any live shield is swapped for type NONE, and the mod may
 * only go on hulls whose defense type is neither NONE nor PHASE.
 */
package data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShieldAPI;
import com.fs.starfarer.api.combat.ShipAPI;

public class ShieldRemoved extends BaseHullMod {

	private float fluxBonus(ShipAPI.HullSize hullSize) {
		float fluxbonus;

		switch (hullSize) {
			case FIGHTER:
				fluxbonus = 500f;
				break;
			case FRIGATE:
				fluxbonus = 1000f;
				break;
			case DESTROYER:
				fluxbonus = 2000f;
				break;
			case CRUISER:
				fluxbonus = 4000f;
				break;
			case CAPITAL_SHIP:
				fluxbonus = 6000f;
				break;
			default:
				fluxbonus = 0f;
				break;
		}
		return fluxbonus;
	}

	private float speedBonus(ShipAPI.HullSize hullSize) {
		float speedBonus;

		switch (hullSize) {
			case FIGHTER:
				speedBonus = 30f;
				break;
			case FRIGATE:
				speedBonus = 25f;
				break;
			case DESTROYER:
				speedBonus = 20f;
				break;
			case CRUISER:
				speedBonus = 15f;
				break;
			case CAPITAL_SHIP:
				speedBonus = 10f;
				break;
			default:
				speedBonus = 0f;
				break;
		}
		return speedBonus;
	}


	@Override
	public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize, MutableShipStatsAPI stats, String id) {
		// Both modifiers use the fixed source "Shield Removed", not id. A cruiser gets +4000 flux
		// capacity and +15 speed, and any size outside the tables gets +0.
		stats.getFluxCapacity().modifyFlat("Shield Removed", fluxBonus(hullSize), "Bonus Flux Capacity due to Shield Removal.");
		stats.getMaxSpeed().modifyFlat("Shield Removed", speedBonus(hullSize), "Bonus speed due to Shield Removal.");
	}
	@Override
	public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
		if (ship.getShield() != null) {
			ship.setShield(ShieldAPI.ShieldType.NONE, 0f, 0f, 0f);
		}
	}
	@Override
	public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) {
		if (index == 0)
			return "" + (int) fluxBonus(hullSize);
		if (index == 1)
			return "" + (int) speedBonus(hullSize);
		return null;
	}

	@Override
	public boolean isApplicableToShip(ShipAPI ship) {
		return ship != null &&
				ship.getHullSpec().getDefenseType() != ShieldAPI.ShieldType.NONE &&
				ship.getHullSpec().getDefenseType() != ShieldAPI.ShieldType.PHASE;
	}

	@Override
	public String getUnapplicableReason(ShipAPI ship) {
		return "Ship does not have a shield to remove!";
	}
}
