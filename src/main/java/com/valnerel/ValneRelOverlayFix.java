/*
 * Runs before any living entity is drawn. If the entity is a client player drawn with a
 * PlayerModel, it checks the head, chest and legs slots, and for each slot holding a ValneRelItem
 * it sets f_104207_ to false on that slot's model parts. Boots are not checked. Nothing in this
 * handler sets these flags back to true.
 */
package com.valnerel;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ValneRel.MOD_ID, value = Dist.CLIENT)
public class ValneRelOverlayFix {

    @SubscribeEvent
    public static void onPreRenderPlayer(RenderLivingEvent.Pre<?, ?> event) {

        // The event fires for every living entity, so anything that is not a client player leaves
        // the handler at once.
        if (!(event.getEntity() instanceof AbstractClientPlayer player)) return;

        // Non-player models are skipped.
        if (!(event.getRenderer().m_7200_() instanceof PlayerModel<?> model)) return;

        // --- CASCO ---
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        // Each branch here writes to more parts than ValneRelItem's armour model hook does: two
        // for the helmet instead of one, six for the chest instead of three, and four for the legs
        // instead of two.
        if (helmet.m_41720_() instanceof ValneRelItem) {
            model.f_102809_.f_104207_ = false;
            model.f_102808_.f_104207_ = false;
        }

        // --- PECHERA ---
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        if (chest.m_41720_() instanceof ValneRelItem) {
            model.f_103378_.f_104207_ = false;
            model.f_103374_.f_104207_ = false;
            model.f_103375_.f_104207_ = false;
            model.f_102810_.f_104207_ = false;
            model.f_102812_.f_104207_ = false;
            model.f_102811_.f_104207_ = false;
        }

        // --- PANTALONES ---
        ItemStack legs = player.m_6844_(EquipmentSlot.LEGS);
        if (legs.m_41720_() instanceof ValneRelItem) {
            model.f_103376_.f_104207_ = false; 
            model.f_103377_.f_104207_ = false;
            model.f_102814_.f_104207_ = false;
            model.f_102813_.f_104207_ = false;
        }
    }
}
