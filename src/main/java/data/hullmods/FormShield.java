/*
 * Lets a ship take this mod only when its hull has no shields or it carries the
 * "shields_shieldremoved" mod; once fitted, the ship's dynamic "corona_resistance" stat is
 * multiplied by 0.25 under the mod's id before the ship is built.
 */
package data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShieldAPI;
import com.fs.starfarer.api.combat.ShipAPI;

public class FormShield extends BaseHullMod {

    public static final float CORONA_EFFECT_REDUCTION = 0.25f;

    @Override
    public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize, MutableShipStatsAPI stats, String id) {
        // This is a multiplier, not a subtraction: a stat value of 1 becomes 0.25.
        stats.getDynamic().getStat("corona_resistance").modifyMult(id, CORONA_EFFECT_REDUCTION);
    }
    @Override
    public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) {
        return null;
    }
    @Override
    public boolean isApplicableToShip(ShipAPI ship) {
        return ship != null &&
        		(ship.getHullSpec().getDefenseType() == ShieldAPI.ShieldType.NONE ||
        		ship.getVariant().getHullMods().contains("shields_shieldremoved"));
    }

    @Override
    public String getUnapplicableReason(ShipAPI ship) {
        return "Ship already has shields";
    }
}
