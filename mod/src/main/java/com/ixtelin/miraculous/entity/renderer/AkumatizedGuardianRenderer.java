/*
 * Registers a client renderer for AkumatizedGuardianEntity and defines its model as one tree
 * rooted at head, with an eye and a three-segment tail chain hanging off it. registerModels binds
 * the entity type to a MobRenderer with a 0.75 shadow radius and one fixed texture. func_225597_a_
 * turns the head toward the look direction and sways the tail from walking motion. func_225598_a_
 * draws only head, which carries every descendant along with its transforms.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.AkumatizedGuardianEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class AkumatizedGuardianRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(AkumatizedGuardianEntity.entity, renderManager -> new MobRenderer(renderManager, new AkumatizedGuardianRenderer.ModelAkumatizedGuardian(), 0.75F) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("miraculous:textures/akumatized_guardian.png");
                }
            });
        }
    }


    public static class ModelAkumatizedGuardian extends EntityModel<net.minecraft.entity.Entity> {
        /**
         * Root of the whole model. The eye and tailpart0, and through tailpart0 also tailpart1 and
         * tailpart2, all hang beneath it, so turning head turns everything.
         */
        private final ModelRenderer head;
        private final ModelRenderer eye;
        private final ModelRenderer tailpart0;
        private final ModelRenderer tailpart1;
        private final ModelRenderer tailpart2;

        public ModelAkumatizedGuardian() {
            field_78090_t = 64;
            field_78089_u = 64;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 16.0F, 0.0F);
            // The main box, 12 by 12 by 24, runs from z -8 to z 16. The other eight boxes added to
            // head move only with head.
            head.func_78784_a(0, 28).func_228303_a_(-6.0F, -6.0F, -8.0F, 12.0F, 12.0F, 24.0F, 0.0F, false);
            head.func_78784_a(18, 34).func_228303_a_(-8.0F, -6.0F, -6.0F, 2.0F, 12.0F, 18.0F, 0.0F, false);
            head.func_78784_a(18, 34).func_228303_a_(6.0F, -6.0F, -6.0F, 2.0F, 12.0F, 18.0F, 0.0F, true);
            head.func_78784_a(14, 0).func_228303_a_(6.0F, -2.0F, 0.0F, 5.0F, 4.0F, 19.0F, 0.0F, true);
            head.func_78784_a(15, 0).func_228303_a_(-11.0F, -2.0F, 0.0F, 5.0F, 4.0F, 19.0F, 0.0F, true);
            head.func_78784_a(0, 44).func_228303_a_(-6.0F, -8.0F, -6.0F, 12.0F, 2.0F, 18.0F, 0.0F, true);
            head.func_78784_a(6, 36).func_228303_a_(-3.0F, -11.0F, -3.0F, 6.0F, 5.0F, 23.0F, 0.0F, true);
            head.func_78784_a(6, 38).func_228303_a_(-3.0F, 7.0F, -3.0F, 6.0F, 3.0F, 23.0F, 0.0F, true);
            head.func_78784_a(0, 44).func_228303_a_(-6.0F, 6.0F, -6.0F, 12.0F, 2.0F, 18.0F, 0.0F, true);

            eye = new ModelRenderer(this);
            // A pivot at z -8 puts the eye on the front face of the main box. The eye gets no
            // angles of its own and follows head.
            eye.func_78793_a(0.0F, -0.5F, -8.0F);
            head.func_78792_a(eye);
            eye.func_78784_a(8, 26).func_228303_a_(-2.0F, -1.5F, -0.25F, 4.0F, 3.0F, 1.0F, 0.0F, false);

            tailpart0 = new ModelRenderer(this);
            // tailpart0 has no box and pivots at z 16, the back face of the main box. It serves
            // only as the tail's first joint.
            tailpart0.func_78793_a(0.0F, 0.0F, 16.0F);
            head.func_78792_a(tailpart0);

            tailpart1 = new ModelRenderer(this);
            tailpart1.func_78793_a(0.0F, 0.0F, 0.0F);
            tailpart0.func_78792_a(tailpart1);
            tailpart1.func_78784_a(15, 49).func_228303_a_(-3.5F, -4.0F, 0.0F, 7.0F, 8.0F, 7.0F, 0.0F, false);

            tailpart2 = new ModelRenderer(this);
            // A pivot at z 7 is the far end of tailpart1's 7-deep box, so tailpart2 joins it end
            // to end.
            tailpart2.func_78793_a(0.0F, 0.0F, 7.0F);
            tailpart1.func_78792_a(tailpart2);
            tailpart2.func_78784_a(24, 41).func_228303_a_(-1.0F, -2.0F, 0.0F, 2.0F, 4.0F, 8.0F, 0.0F, false);
            // These box offsets are relative to tailpart2's pivot, so the whole cluster from z 5
            // to z 10 swings with that segment.
            tailpart2.func_78784_a(42, 0).func_228303_a_(-5.0F, -4.5F, 5.0F, 10.0F, 9.0F, 1.0F, 0.0F, false);
            tailpart2.func_78784_a(40, 0).func_228303_a_(-5.0F, -5.0F, 8.0F, 10.0F, 2.0F, 2.0F, 0.0F, false);
            tailpart2.func_78784_a(40, 0).func_228303_a_(-5.0F, 3.0F, 8.0F, 10.0F, 2.0F, 2.0F, 0.0F, false);
            tailpart2.func_78784_a(45, 0).func_228303_a_(-5.0F, -3.0F, 8.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
            tailpart2.func_78784_a(50, 0).func_228303_a_(3.0F, -3.0F, 8.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
            tailpart2.func_78784_a(0, 0).func_228303_a_(3.0F, -1.0F, 6.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            tailpart2.func_78784_a(0, 0).func_228303_a_(-5.0F, -1.0F, 6.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            tailpart2.func_78784_a(0, 0).func_228303_a_(-1.0F, -5.0F, 6.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            tailpart2.func_78784_a(0, 0).func_228303_a_(-1.0F, 3.0F, 6.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Drawing head draws all its descendants, each with its parent's transform applied
            // first.
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Sets the three angles in radians on one part. This model's constructor never calls it,
         * so every part starts at zero.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(net.minecraft.entity.Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Converts degrees to radians, so a headPitch of -45 becomes about -0.785. Because
            // every part hangs off head, this tilts the whole model.
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
            // tailpart0 and tailpart2 get the same yaw. tailpart2 hangs under tailpart0 through
            // tailpart1, which stays at 0, so the two angles add up. With limbSwing 0 and
            // limbSwingAmount 0.4, each joint gets 0.4 rad and the tip ends 0.8 rad from head. At
            // limbSwingAmount 0 the tail lies straight.
            this.tailpart2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.tailpart0.field_78796_g =  MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
