/*
 * Adapts a list of ProPerson entries to a nested RecyclerView, one row per person showing name,
 * position and photo. Rows are inflated from ItemAboutAuthorBinding and bound by position. Each
 * holder loads its photo through Picasso, resized to a square, center-cropped and given rounded
 * corners.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.valvario.article.bodypart.ProPerson
import ru.valvario.article.databinding.ItemAboutAuthorBinding
import ru.valvario.article.utils.RoundedCornersTransform
import ru.valvario.article.utils.convertDpToPixel
import ru.valvario.core.resources.R

class ItemAboutAuthorsAdapter(context: Context, private val proPersons: List<ProPerson>)
    : RecyclerView.Adapter<ItemAboutAuthorsAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Holds only the most recently inflated binding and is reassigned on every onCreateViewHolder;
     * each holder keeps and uses its own binding instead.
     */
    lateinit var binding: ItemAboutAuthorBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemAboutAuthorBinding.inflate(mInflater)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(proPersons[position])
    }

    override fun getItemCount(): Int {
        return proPersons.size
    }

    inner class ViewHolder(private val binding: ItemAboutAuthorBinding) : RecyclerView.ViewHolder(
            binding.root) {

        /**
         * Photo side of 64 dp and corner radius of 10 dp, converted to pixels once per holder.
         */
        val size = 64.convertDpToPixel(binding.root.context)
        val radius = 10.convertDpToPixel(binding.root.context)


        fun bind(proPerson: ProPerson) {
            with(binding) {
                tvName.text = proPerson.name
                tvPosition.text = proPerson.position
                Picasso.get()
                        .load(proPerson.photo.url.ifEmpty { null })
                        .error(R.drawable.placeholder)
                        .resize(size, size)
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .transform(RoundedCornersTransform(radius))
                        .into(ivPhoto)
            }
        }
    }
}
