/*
 * Lists ProPerson authors, each row showing a name, a position and a photo cropped to a square and
 * rounded, with a placeholder. onCreateViewHolder inflates a binding per row, and onBindViewHolder
 * passes the entry at that position to the holder's bind. Photo size and corner radius are
 * converted from dp once per holder.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.valvario.core.resources.R
import ru.valvario.news.starter.utils.convertDpToPixel
import ru.valvario.article.utils.RoundedCornersTransform
import ru.valvario.news.starter.databinding.ItemAboutAuthorBinding
import ru.valvario.news.starter.model.news.ProPerson

internal class ItemAboutAuthorsAdapter internal constructor(
    context: Context,
    private val proPersons: List<ProPerson>
) :
    RecyclerView.Adapter<ItemAboutAuthorsAdapter.ViewHolder>() {

    /**
     * Holds only the binding inflated most recently; each ViewHolder keeps its own.
     */
    lateinit var binding: ItemAboutAuthorBinding

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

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

    inner class ViewHolder(private val binding: ItemAboutAuthorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val size = convertDpToPixel(APHOTO_SIZE, binding.root.context)
        val radius = convertDpToPixel(APHOTO_RADIUS, binding.root.context)

        fun bind(proPerson: ProPerson) {
            binding.tvName.text = proPerson.name
            binding.tvPosition.text = proPerson.position

            Picasso.get()
                .load(proPerson.photo.url.ifEmpty { null })
                .error(R.drawable.placeholder)
                .resize(size, size)
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .transform(RoundedCornersTransform(radius))
                .into(binding.ivPhoto)
        }
    }

    private companion object {
        const val APHOTO_SIZE = 64
        const val APHOTO_RADIUS = 10
    }
}
