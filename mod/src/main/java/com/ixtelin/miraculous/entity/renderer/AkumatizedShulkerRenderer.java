/*
 * Sets up how AkumatizedShulkerEntity is drawn on the client, in the same way as the pillager
 * renderer. ModelRegisterHandler registers a factory on ModelRegistryEvent, and each factory call
 * pairs a MobRenderer with a new ModelAkumaShulker and a fixed texture. The model builds a lid of
 * four cubes, a base slab and a head in its constructor. Animation turns only the head, so the lid
 * and base keep their constructor pose.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.AkumatizedShulkerEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class AkumatizedShulkerRenderer {
    /**
     * As with the pillager, registerModels fires only if an instance of this handler is registered
     * on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(AkumatizedShulkerEntity.entity, (renderManager) ->{
                return new MobRenderer(renderManager, new ModelAkumaShulker(), 1f) {
                    //Entity Texture
                    public ResourceLocation func_110775_a(Entity entity) {
                        // A new ResourceLocation is built on every call, and the path is resolved
                        // under the miraculous namespace.
                        return new ResourceLocation("miraculous:textures/akuma_shulker.png");
                    }
                };
            });
        }
    }

    public static class ModelAkumaShulker extends EntityModel<Entity> {
        private final ModelRenderer lid;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        private final ModelRenderer base;
        private final ModelRenderer head;

        public ModelAkumaShulker() {
            field_78090_t = 64;
            field_78089_u = 64;

            lid = new ModelRenderer(this);
            // lid has no boxes of its own. It serves only as the parent pivot at y 24 for the four
            // bones, which is why func_225598_a_ calls lid but never the bones.
            lid.func_78793_a(0.0F, 24.0F, 0.0F);


            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 0.0F, 0.0F);
            lid.func_78792_a(bone);
            // -1.5708 rad is a quarter turn about y. Two box offsets cover all four corners: bone2
            // keeps its cube at x and z -10..-2 and bone4 at 2..10, while the turned bone and
            // bone3 swing those same cubes into the other two quadrants.
            setRotationAngle(bone, 0.0F, -1.5708F, 0.0F);
            bone.func_78784_a(0, 35).func_228303_a_(-10.0F, -31.0F, -10.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            lid.func_78792_a(bone2);
            bone2.func_78784_a(0, 35).func_228303_a_(-10.0F, -31.0F, -10.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            lid.func_78792_a(bone3);
            setRotationAngle(bone3, 0.0F, -1.5708F, 0.0F);
            bone3.func_78784_a(0, 35).func_228303_a_(2.0F, -31.0F, 2.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(0.0F, 0.0F, 0.0F);
            lid.func_78792_a(bone4);
            bone4.func_78784_a(0, 35).func_228303_a_(2.0F, -31.0F, 2.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            base = new ModelRenderer(this);
            base.func_78793_a(0.0F, 24.0F, 0.0F);
            // base shares lid's pivot at y 24 and spans y -8..0 from it, forming a 16 by 16 slab.
            base.func_78784_a(0, 28).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 8.0F, 16.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 12.0F, 0.0F);
            head.func_78784_a(0, 52).func_228303_a_(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the three top-level parts are drawn, and the colour and alpha arguments are not
            // forwarded.
            lid.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            base.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        //Rotation
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        //Animation
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Yaw and pitch arrive in degrees and are divided by 180/π, so a headPitch of -30
            // becomes about -0.5236 rad. limbSwing, limbSwingAmount and ageInTicks are not read.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
        }
    }
}
