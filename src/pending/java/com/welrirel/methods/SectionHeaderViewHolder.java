/*
 * Shows a section's resolved label as the title text of a header row built from its binding.
 */
package com.welrirel.methods;

import com.welrirel.databinding.SectionHeaderBinding;

import org.jetbrains.annotations.NotNull;

final class SectionHeaderViewHolder extends BaseViewHolder {
  @NotNull
  private final SectionHeaderBinding binding;

  /**
   * Only the title is set; the label is resolved against the root view's context.
   */
  public final void bind(@NotNull final PaymentMethodSectionItem section) {
    binding.title.setText(
        section.getLabel().resolve(binding.getRootLayout().getContext())
    );
  }

  public SectionHeaderViewHolder(@NotNull SectionHeaderBinding binding) {
    super(binding.getRootLayout(), null);
    this.binding = binding;
  }
}
